/*
 * Holds the custom permission name string for JPush messages.
 */
package com.dalralor.dsh.wdj;

/**
 * Manifest.xml 资源类
 */
public final class Manifest {


    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.dalralor.dsh.wdj.permission.JPUSH_MESSAGE";
    }
}
