package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.foundation.text.input.TextFieldState;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.util.Map;

/**
 * One callback with four behaviors, chosen by caseIndex and fixed by each constructor. Cases 0 and
 * 3 return a Boolean; cases 1 and 2 return Unit.a.
 */
public final class DeferredActionBlock implements Function0 {
  public final byte caseIndex;
  public final Object extra;
  public final boolean flag;
  public final Object primary;
  public final Object secondary;

  public DeferredActionBlock(TextFieldState first, boolean flag, TextFieldState second, State state) {
    this.caseIndex = 3;
    this.primary = first;
    this.flag = flag;
    this.secondary = second;
    this.extra = state;
  }

  @Override
  public final Object invoke() {
    byte b = this.caseIndex;
    Unit result = Unit.INSTANCE;
    boolean ageVerified = false;
    Object location = this.extra;
    Object typeName = this.secondary;
    boolean z = this.flag;
    Object value = this.primary;
    switch (b) {
      case 0:
        String str = (String) value;
        String str2 = (String) typeName;
        Map map = (Map) location;
        // Case 0 returns false for an empty str. With a non-empty str2, it returns true unless map
        // holds a load-ready credential for str2 whose identifier equals str ignoring case. With
        // an empty str2, it returns !z.
        if (str.length() != 0) {
          if (str2.length() > 0) {
            AuthItem credential = (AuthItem) map.get(str2);
            if (credential != null && credential.isLoadReady() && str.equalsIgnoreCase(credential.identifier)) {
              ageVerified = true;
            }
            ageVerified ^= true;
          } else {
            ageVerified = !z;
          }
        }
        return ageVerified;
      case 1:
        Context context = (Context) location;
        String domain = (String) value;
        String modelName = (String) typeName;
        // flag picks which host suffix the link uses; p and m fill the path segments.
        String shareUrl = new StringBuilder("https://www.printshop").append(z ? ".cn.example" : ".example").append("/").append(domain).append("/models/detail/").append(modelName).toString();
        context.getClass();
        Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
        // Calling package and activity are written under both the androidx key and the older
        // support key, so a reader of either finds them.
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", context.getPackageName());
        shareIntent.addFlags(524288);
        Context context2 = context;
        Activity activity = null;
        // Walk the wrapper chain to find the hosting activity, if any.
        while (true) {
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
        // activity stays null when the wrapper chain ends before an Activity. In that case no
        // calling-activity extras are added.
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
        // A plain-text share: any stream extra and clip data are dropped.
        shareIntent.removeExtra("android.intent.extra.STREAM");
        shareIntent.setClipData(null);
        // Clears only bit 0 of the flags, e.g. 0x80001 becomes 0x80000.
        shareIntent.setFlags(shareIntent.getFlags() & -2);
        Intent chooserSource = shareIntent;
        Context context3 = context;
        Intent intent = Intent.createChooser(chooserSource, null, null);
        context3.startActivity(intent);
        break;
      case 2:
        // The account & safety page's change-password chip, now PasswordChipAction.
        return new PasswordChipAction(z, (Function1) value, (UserInfo) typeName, (Function0) location).invoke();
      default:
        // The contact form's submit check, now ContactFormCheck.
        return new ContactFormCheck((TextFieldState) value, z, (TextFieldState) typeName, (State) location).invoke();
    }
    return result;
  }

  public DeferredActionBlock(Context context, boolean isInternational, String p, String m) {
    this.caseIndex = 1;
    this.extra = context;
    this.flag = isInternational;
    this.primary = p;
    this.secondary = m;
  }

  public DeferredActionBlock(String str, String str2, Map map, boolean z) {
    this.caseIndex = 0;
    this.primary = str;
    this.secondary = str2;
    this.extra = map;
    this.flag = z;
  }

  public DeferredActionBlock(boolean z, Function1 callback, UserInfo syncRequest, Function0 ok) {
    this.caseIndex = 2;
    this.flag = z;
    this.primary = callback;
    this.secondary = syncRequest;
    this.extra = ok;
  }
}
