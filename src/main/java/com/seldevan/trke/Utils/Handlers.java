/*
 * Declares an empty Handlers class with no members.
 */
package com.seldevan.trke.Utils;

public class Handlers {

}
