package com.ads.moreapp.utils;

/**
 * Stand-in for the maker's more-apps library (not served). The design that the next request
 * asks for, such as "MoreApp" or "ExitApp".
 */
public class CommonArray {
    public static String DesignType = "";
}
