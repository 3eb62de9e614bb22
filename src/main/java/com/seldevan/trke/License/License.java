/*
 * Read-only record of a name, its license text and a kind flag (TYPE_FILE or TYPE_LIBRARY); the
 * constructor accepts any int as the kind.
 */
package com.seldevan.trke.License;

public class License {

    public static final int TYPE_FILE = 0;
    public static final int TYPE_LIBRARY = 1;

    private String name;
    private int type;
    private String license;

    public License(String name, int type, String license) {
        this.name = name;
        this.type = type;
        this.license = license;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getLicense() {
        return license;
    }

}
