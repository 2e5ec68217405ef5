/*
 * Turns a JSON object's semicolon-separated "name" string into typed actions with optional quoted
 * arguments, and applies one kind of action. parseActions builds each ActionParser by resolving
 * the type from a whole segment and then parsing whatever sits between the first '(' and the last
 * ')'. applyTidAction then reads the args of one parsed action and acts on it.
 */
package app.actions;

import android.text.TextUtils;

import java.util.ArrayList;

import org.json.JSONObject;

import com.alipay.sdk.m.v.a;
import com.alipay.sdk.m.w.b;

public final class ActionParser {

    /**
     * Set once by the constructor from the resolved segment type.
     */
    public a type;
    /**
     * Null when the segment had no well-formed parentheses; otherwise holds one entry per
     * argument, with quotes stripped.
     */
    public String[] args;

    public ActionParser(a type) {
        this.type = type;
    }

    /**
     * Splits the JSON "name" on ';' into actions and drops entries whose type is a.b (none).
     * A null object or an empty name yields an empty list.
     */
    public static ArrayList<ActionParser> parseActions(JSONObject json) {
        ArrayList<ActionParser> actions = new ArrayList<>();
        if (json == null) {
            return actions;
        }
        String name = json.optString("name", "");
        String[] split;

        if (!TextUtils.isEmpty(name)) {
            split = name.split(";");
        } else {
            return actions;
        }
        for (int i = 0; i < split.length; i++) {
            // The type is resolved from the whole segment, arguments included, and any segment
            // resolving to a.b is skipped entirely.
            a type = a.a(split[i]);
            if (type != a.b) {
                String actionString = split[i];

                ActionParser action = new ActionParser(type);
                ArrayList<String> argList = new ArrayList<>();
                int startIndex = actionString.indexOf('(');
                int endIndex = actionString.lastIndexOf(')');
                String[] argStr;

                // Requires a '(' before the last ')', so a segment like "x)(" takes the null
                // branch.
                if (startIndex != -1 && endIndex != -1 && endIndex > startIndex) {
                    // Splits on a quote-comma-quote boundary with optional spaces, so "'x', 'y'"
                    // gives "'x" and "y'", and the cleanup below turns these into x and y. The -1
                    // limit keeps trailing empty pieces, and "()" yields one empty argument.
                    argStr = actionString.substring(startIndex + 1, endIndex).split("' *, *'", -1);
                } else {
                    argStr = null;
                }
                if (argStr != null) {
                    for (String s : argStr) {
                        // Strips every single and double quote, not just the outer ones, after
                        // trimming spaces.
                        s = s.trim().replaceAll("\'", "").replaceAll("\"", "");
                        argList.add(s);
                    }
                }
                // With no parenthesised arguments, args stays null.
                action.args = argStr != null ? argList.toArray(new String[]{}) : null;
                actions.add(action);
            }
        }
        return actions;
    }

    public static void applyTidAction(ActionParser action) {
        // Acts only on an action with exactly three arguments whose first is "tid"; other actions
        // are ignored.
        if (action.args == null || action.args.length != 3) {
            return;
        }
        if (TextUtils.equals("tid", action.args[0])) {
            b holder = b.c();
            com.alipay.sdk.m.x.a tidSession = com.alipay.sdk.m.x.a.a(holder.b());
            // Both remaining arguments must be non-empty before they are handed on.
            if (!TextUtils.isEmpty(action.args[1]) && !TextUtils.isEmpty(action.args[2])) {
                tidSession.a(action.args[1], action.args[2]);
            }
        }
    }

}
