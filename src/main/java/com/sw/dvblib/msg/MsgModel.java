package com.sw.dvblib.msg;

/**
 * The data of one service message: param0..param4 of HMsg_Struct.
 */
public class MsgModel {
    public int p0;
    public int p1;
    public int p2;
    public int p3;
    public int p4;
}
