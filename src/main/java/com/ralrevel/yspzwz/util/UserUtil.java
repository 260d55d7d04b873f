/*
 * Keeps app settings and the current user in one private SharedPreferences file, with a getter and
 * setter per key. Every setter writes with commit(), which blocks until the value is on disk. Some
 * keys are built at call time. The agreement flag gets the app version name appended, so each new
 * version reads its default again. The daily flag gets the current year, month and day appended,
 * so it resets each day. The user is stored as Gson JSON. Some methods return defaults for a null
 * Context; others require a non-null one.
 */
package com.ralrevel.yspzwz.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralrevel.yspzwz.ProjectApp;
import com.ralrevel.yspzwz.bean.UserBean;
import com.gy.mbaselibrary.utils.StringUtil;

import java.util.Calendar;

public class UserUtil {

    /**
     * Name of the single preferences file that every getter and setter here reads or writes.
     */
    public static final String USERSP = "usersp";

    public static final String FIRSTLOAD = "firstload";
    public static final String FIRSTXIEYI = "firstxieyi";
    public static final String USER = "user";
    public static final String DAYLIVE = "daylive";
    public static final String ZHISHIDIANZIHAO = "zhishidianzihao";
    public static final String ZHISHIDIANSHUNXU = "zhishidianshunxu";
    public static final String ZUOTIJILU = "zuotijilu2";
    public static final String FIRSTSHOWTIME = "firstshowtime";
    public static final String PERCODETIME = "percodetime";
    public static final String BOFANGQIJINGYIN = "bofangqijingyin";
    public static final String PERERROR = "pererror";


    /**
     * Does nothing when context is null; the value is stored under FIRSTSHOWTIME.
     */
    public static void setFirstshowtime(long firstshowtime, Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                if (editor != null) {
                    editor.putLong(FIRSTSHOWTIME, firstshowtime);
                    editor.commit();
                }
            }
        }
    }

    /**
     * Returns 0 both when context is null and when nothing has been stored yet.
     */
    public static long getFirstshowtime(Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
            return sp.getLong(FIRSTSHOWTIME, 0);
        } else {
            return 0;
        }
    }

    /**
     * Same pattern as setFirstshowtime, under the PERCODETIME key.
     */
    public static void setPercodetime(long percodetime, Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                if (editor != null) {
                    editor.putLong(PERCODETIME, percodetime);
                    editor.commit();
                }
            }
        }
    }

    /**
     * Returns 0 for a null context or a value that was never set.
     */
    public static long getPercodetime(Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
            return sp.getLong(PERCODETIME, 0);
        } else {
            return 0;
        }
    }

    /**
     * Unlike the time setters, context must not be null here, since getSharedPreferences is called
     * on it directly.
     */
    public static void setFirstload(boolean firstload, Context context) {
        SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                editor.putBoolean(FIRSTLOAD, firstload);
                editor.commit();
            }
        }
    }

    public static boolean getFirstload(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
        // Defaults to true, so this reads true until setFirstload(false) has been committed.
        return sp.getBoolean(FIRSTLOAD, true);
    }

    public static void setFirstxieyi(boolean firstxieyi, Context context) {
        SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                // The key is FIRSTXIEYI followed by the current version name, so a flag set under
                // one version is not seen under another.
                editor.putBoolean(FIRSTXIEYI + ProjectApp.getInstance().getVersionName(), firstxieyi);
                editor.commit();
            }
        }
    }

    public static boolean getFirstxieyi(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
        // Reads the version-specific key and defaults to true, so after an update this reads true
        // again until it is set for the new version.
        return sp.getBoolean(FIRSTXIEYI + ProjectApp.getInstance().getVersionName(), true);
    }

    public static void setUser(UserBean userBean, Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                if (editor != null) {
                    if (userBean == null) {
                        // A null user is stored as "", which getUser turns back into null.
                        editor.putString(USER, "");
                        editor.commit();
                    } else {
                        editor.putString(USER, new Gson().toJson(userBean));
                        editor.commit();
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null context, a key that was never written, or the "" that setUser(null)
     * stores.
     */
    public static UserBean getUser(Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
            String userJson = sp.getString(USER, "");
            if (StringUtil.isEmpty(userJson)) {
                return null;
            } else {
                // Gson rebuilds the bean from the stored JSON; malformed JSON makes fromJson throw
                // JsonSyntaxException.
                return new Gson().fromJson(userJson, UserBean.class);
            }
        } else {
            return null;
        }
    }

    public static void setDayLive(boolean b, Context context) {
        if (context != null) {
            SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                if (editor != null) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.MONTH counts from 0, so for month index 2 and day 5 the key is
                    // DAYLIVE, then the year, then "25"; the parts are joined with no separator.
                    editor.putBoolean(DAYLIVE + calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + calendar.get(Calendar.DAY_OF_MONTH), b);
                    editor.commit();
                }
            }
        }
    }

    public static boolean getDayLive(Context context) {
        if (context != null) {
            Calendar calendar = Calendar.getInstance();
            SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
            // Defaults to false, so at the start of each day this reads false until setDayLive
            // writes that day's key.
            return sp.getBoolean(DAYLIVE + calendar.get(Calendar.YEAR) + calendar.get(Calendar.MONTH) + calendar.get(Calendar.DAY_OF_MONTH), false);
        } else {
            return false;
        }
    }

    public static void setBofangqijingyin(boolean jingyin, Context context) {
        SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            if (editor != null) {
                editor.putBoolean(BOFANGQIJINGYIN, jingyin);
                editor.commit();
            }
        }
    }

    public static boolean getBofangqijingyin(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE);
        // Defaults to true when never set.
        return sp.getBoolean(BOFANGQIJINGYIN, true);
    }


    public static void setPererror(String pererror, Context context) {
        // No null checks: context must be non-null. The string is stored as given.
        SharedPreferences.Editor editor = context.getSharedPreferences(USERSP, Context.MODE_PRIVATE).edit();
        editor.putString(PERERROR, pererror);
        editor.commit();
    }

    /**
     * The last crash report sent, or "" when none was.
     */
    public static String getPererror(Context context) {
        return context.getSharedPreferences(USERSP, Context.MODE_PRIVATE).getString(PERERROR, "");
    }
}
