/*
 * Sends an unread count through SendBroadcastUtil and checks that a MessageNumberRecevier
 * registered for the "message_number_change" action hands that count to its callback.
 */
package com.alvirio.winegps.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Looper;

import com.alvirio.winegps.recevier.MessageNumberRecevier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SendBroadcastUtilTest {

    @Test
    public void unreadCountReachesTheReceiversCallback() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda store the count; -1 stays there if the callback
        // never runs.
        int[] shown = {-1};
        MessageNumberRecevier receiver = new MessageNumberRecevier();
        receiver.setMessageCallBack(n -> shown[0] = n);
        context.registerReceiver(receiver, new IntentFilter("message_number_change"), Context.RECEIVER_NOT_EXPORTED);

        SendBroadcastUtil.sendMessageNumber(context, 3);
        // Registered receivers are called on the main looper, so its queued work must run before
        // the count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, shown[0]);
    }
}
