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
        // holds a load-ready spool under slot label str2 whose type equals str ignoring case. With
        // an empty str2, it returns !z.
        if (str.length() != 0) {
          if (str2.length() > 0) {
            SpoolInfo credential = (SpoolInfo) map.get(str2);
            if (credential != null && credential.isLoadReady() && str.equalsIgnoreCase(credential.type)) {
              ageVerified = true;
            }
            ageVerified ^= true;
          } else {
            ageVerified = !z;
          }
        }
        return ageVerified;
      case 1:
        // The model link's share: the body stands in ModelShareAction.
        return new ModelShareAction((Context) location, z, (String) value, (String) typeName).invoke();
      case 2:
        // The account & safety page's change-password chip, now PasswordChipAction.
        return new PasswordChipAction(z, (Function1) value, (UserInfo) typeName, (Function0) location).invoke();
      default:
        // The contact form's submit check, now ContactFormCheck.
        return new ContactFormCheck((TextFieldState) value, z, (TextFieldState) typeName, (State) location).invoke();
    }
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
