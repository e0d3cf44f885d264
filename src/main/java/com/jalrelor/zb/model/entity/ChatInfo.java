package com.jalrelor.zb.model.entity;

public class ChatInfo {
}
