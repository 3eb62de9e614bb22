/*
 * Holds one section of a data item, linked to it by DataID: a header, a subheader, an image file
 * name and HTML content. It is read-only after construction, and rows come from DataPartDB through
 * the two static cursor helpers.
 */
package com.seldevan.trke.Models;

import android.database.Cursor;

import com.seldevan.trke.Database.DataPartDB;
import com.seldevan.trke.Utils.Utils;

import java.util.List;

public class DataPart {
    private long ID, DataID;
    private String Header, SubHeader, ImageFile, Content;

    public DataPart(long id, long dataId, String header, String subHeader, String image, String content) {
        this.ID = id;
        this.DataID = dataId;
        this.Header = header;
        this.SubHeader = subHeader;
        this.ImageFile = image;
        this.Content = content;
    }

    public long getID() {
        return ID;
    }

    public long getDataID() {
        return DataID;
    }

    public String getHeader() {
        return Header;
    }

    public String getSubHeader() {
        return SubHeader;
    }

    public String getImageFile() {
        return ImageFile;
    }

    public String getContent() {
        return Content;
    }


    public static DataPart fromCursor(Cursor c) {
        return DataPartDB.fromCursor(c);
    }
    public static List<DataPart> ListFromCursor(Cursor c) {
        return DataPartDB.ListFromCursor(c);
    }

    @Override
    public String toString() {
        // Builds a plain-text form by appending each non-null part on its own line, with the
        // content passed through Utils.stripHtml; null parts add nothing. For example, header
        // "Intro" with a null subheader yields "Intro\n", then the stripped content and "\n".
        String strContent = "";
        strContent = strContent + ((this.Header == null)? "": this.Header + "\n");
        strContent = strContent + ((this.SubHeader == null)? "": this.SubHeader + "\n");
        strContent = strContent + ((this.Content == null)? "": Utils.stripHtml(this.Content) + "\n");
        return strContent;
    }
}
