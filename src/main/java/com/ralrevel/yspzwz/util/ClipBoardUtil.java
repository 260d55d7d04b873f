/*
 * Reads the first clipboard item as text and empties the clipboard, both through the system
 * ClipboardManager found via the given Context.
 */
package com.ralrevel.yspzwz.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipBoardUtil {
    public static String paste(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Returns "" when the service is missing, nothing is on the clipboard, or the clip holds
        // no items, so callers never get null.
        if (cmb != null && cmb.hasPrimaryClip() && cmb.getPrimaryClip().getItemCount() > 0) {
            return String.valueOf(cmb.getPrimaryClip().getItemAt(0).getText());
        } else {
            return "";
        }
    }

    public static void clear(Context context) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            try {
                cmb.setPrimaryClip(cmb.getPrimaryClip());
                // The clipboard is left holding a plain-text clip whose label and text are both
                // empty; any exception from either set call is printed and ignored.
                cmb.setPrimaryClip(ClipData.newPlainText("", ""));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
