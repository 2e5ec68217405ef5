/*
 * Loads a drawable resource id from the dest context. It prefers AppCompatResources with a
 * theme-wrapped context, and falls back to ContextCompat or ResourcesCompat.
 */
package drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.res.ResourcesCompat;

public final class ResourceDrawableLoader {
	/**
	 * After one NoClassDefFoundError this flag is switched off for every later call. It is
	 * volatile so that all threads see the change.
	 */
	public static volatile boolean enabled = true;

	public static Drawable loadDrawable(Context src, Context dest, int id, Resources.Theme theme) {
		try {
			Context context = dest;
			if (enabled) {
				if (theme != null)
					context = new ContextThemeWrapper(dest, theme);
				return AppCompatResources.getDrawable(context, id);
			}
		} catch (NoClassDefFoundError ignore) {
			enabled = false;
		} catch (IllegalStateException e) {
			// The exception is rethrown when both contexts belong to the same package. Otherwise
			// the drawable is loaded from dest without the theme.
			if (src.getPackageName().equals(dest.getPackageName()))
				throw e;
			return ContextCompat.getDrawable(dest, id);
		} catch (Resources.NotFoundException ignore) {
		}
		// When no theme is given, dest's own theme is used.
		Resources.Theme drawableTheme = theme != null ? theme : dest.getTheme();
		Resources resources = dest.getResources();
		return ResourcesCompat.getDrawable(resources, id, drawableTheme);
	}
}
