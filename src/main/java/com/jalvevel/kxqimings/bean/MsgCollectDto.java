/*
 * Holds the answer's code and the favourites list. Entries reuse MsgMingDto.MsgData.MsgMing, the
 * same type that naming results use.
 */
package com.jalvevel.kxqimings.bean;

import java.util.List;

/**
 * Answer of api/acsffsmqiming/collect and collectlist: the user's whole favourites list, each entry
 * a full name analysis.
 */
public class MsgCollectDto {
    private int code;
    private List<MsgMingDto.MsgData.MsgMing> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<MsgMingDto.MsgData.MsgMing> getData() {
        return data;
    }

    public void setData(List<MsgMingDto.MsgData.MsgMing> data) {
        this.data = data;
    }
}
