package com.alvirio.winegps.utils;

//消息事件总线类
public class MessagEvent {
}
