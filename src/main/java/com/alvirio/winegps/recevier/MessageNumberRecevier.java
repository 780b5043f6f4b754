/*
 * Forwards the int "msg" extra of each received broadcast to a MessageInterface callback. The
 * callback must be set through setMessageCallBack before broadcasts arrive.
 */
package com.alvirio.winegps.recevier;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MessageNumberRecevier extends BroadcastReceiver {
    MessageInterface messageCallBack;
    public void setMessageCallBack(MessageInterface messageCallBack){
        this.messageCallBack = messageCallBack;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the default when the extra is missing. The guard below drops it and any other
        // negative value, and nothing is forwarded while no callback is set.
        int msg =intent.getIntExtra("msg",-1);
        if(msg<0) return;
        if(messageCallBack!=null)
            messageCallBack.setMessageNumber(msg);
    }
    public interface MessageInterface{

        public void setMessageNumber(int msgNumber);
    }
}
