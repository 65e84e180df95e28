package com.dalralor.dsh;

/**
 * 资源类
 */
public final class R {


    public static final class layout {
       
        public static final int activity_main = 2130903040;
    }
}
