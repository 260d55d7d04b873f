package com.ralrevel.yspzwz.net.bean;

import com.gy.mbaselibrary.net.BaseBean;

/**
 * An answer of the older request classes that only carries its statue and message.
 */
public class ResetTokenBean extends BaseBean {
}
