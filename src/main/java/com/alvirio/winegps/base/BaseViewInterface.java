/*
 * View contract adding toast messages, generic data delivery and request-parameter building to the
 * progress methods.
 */
package com.alvirio.winegps.base;

import java.util.Map;

public interface BaseViewInterface extends BaseActivityInterface{

     void showMsgToast(String content);
     <T> void setDatas(T t );
     Map<String,String> baseParams(Map<String,String> map);
}
