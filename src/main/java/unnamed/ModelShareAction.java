/*
 * Builds a model's share link from a host choice, a language segment and a model id, then opens
 * the system share chooser with that link as plain text. The constructor only stores its four
 * arguments, and all work happens in invoke. Each call to invoke starts a new chooser. invoke also
 * records the calling package and, when the context wraps an activity, the calling activity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

/**
 * Shares a model's link (DeferredActionBlock case 1, moved out: the case hands over to
 * this): an ACTION_SEND chooser with the text https://www.printshop[.cn].example/[lang]/models/detail/[id].
 */
public final class ModelShareAction implements Function0 {
  /**
   * The constructor fills these in argument order: extra holds the context, flag the host choice,
   * primary the language and secondary the model id; invoke casts them back to those types.
   */
  public final Object extra;
  public final boolean flag;
  public final Object primary;
  public final Object secondary;

  /** [useCnDomain] picks the .cn host; [language] and [modelId] fill the path. */
  public ModelShareAction(Context context, boolean useCnDomain, String language, String modelId) {
    this.extra = context;
    this.flag = useCnDomain;
    this.primary = language;
    this.secondary = modelId;
  }

  @Override
  public final Object invoke() {
    Unit result = Unit.INSTANCE;
    Object location = this.extra;
    Object typeName = this.secondary;
    boolean z = this.flag;
    Object value = this.primary;
        Context context = (Context) location;
        String domain = (String) value;
        String modelName = (String) typeName;
        // For language "en" and id "abc", the text ends in "/en/models/detail/abc"; the flag only
        // changes the host suffix.
        String shareUrl = new StringBuilder("https://www.printshop").append(z ? ".cn.example" : ".example").append("/").append(domain).append("/models/detail/").append(modelName).toString();
        // Throws NullPointerException at once when the stored context is null, before any intent
        // is built.
        context.getClass();
        Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        shareIntent.addFlags(524288);
        Context context2 = context;
        Activity activity = null;
        // Walk the wrapper chain to find the hosting activity, if any.
        while (true) {
          // The loop ends at the first context that is not a ContextWrapper, leaving activity
          // null, or at the first Activity, which is itself a ContextWrapper and so passes this
          // check.
          if (!(context2 instanceof ContextWrapper)) {
            break;
          }
          if (context2 instanceof Activity) {
            Object activity2 = context2;
            activity = (Activity) activity2;
            break;
          } else {
            ContextWrapper wrapper = (ContextWrapper) context2;
            context2 = wrapper.getBaseContext();
          }
        }
        // Without an activity, only the calling package extras are set.
        if (activity != null) {
          ComponentName callingActivity = activity.getComponentName();
          shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", callingActivity);
          shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", callingActivity);
        }
        String textContent = shareUrl;
        shareIntent.setType("text/plain");
        shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) textContent);
        shareIntent.putExtra("android.intent.extra.SUBJECT", "");
        shareIntent.setAction("android.intent.action.SEND");
        // Drops any stream and clip data so that only the text extra is shared.
        shareIntent.removeExtra("android.intent.extra.STREAM");
        shareIntent.setClipData(null);
        // ANDing with -2 clears only bit 0 of the flags and keeps the rest.
        shareIntent.setFlags(shareIntent.getFlags() & -2);
        Intent chooserSource = shareIntent;
        Context context3 = context;
        // No title and no result sender are given to the chooser.
        Intent intent = Intent.createChooser(chooserSource, null, null);
        context3.startActivity(intent);
    return result;
  }
}
