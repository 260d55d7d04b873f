package com.gy.mbaselibrary.net;

public enum NetType {
    GET, POST
}
