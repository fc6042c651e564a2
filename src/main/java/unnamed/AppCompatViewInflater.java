/*
 * Creates views during layout inflation. The create methods build AppCompat widgets directly from
 * a Context and AttributeSet. createViewByPrefix builds any other View by its class name through
 * reflection, and the constructors it finds go into a static map that all instances share.
 */
package unnamed;

import android.content.Context;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.View;

import com.qiditech.maker.R;

import java.lang.reflect.Constructor;
import androidx.collection.SimpleArrayMap;

public class AppCompatViewInflater {
    public static final Class<?>[] sConstructorSignature = {Context.class, AttributeSet.class};
    public static final int[] sOnClickAttrs = {android.R.attr.onClick};
    public static final int[] sAccessibilityHeading = {android.R.attr.accessibilityHeading};
    public static final int[] sAccessibilityPaneTitle = {android.R.attr.accessibilityPaneTitle};
    public static final int[] sScreenReaderFocusable = {android.R.attr.screenReaderFocusable};
    public static final String[] sClassPrefixList = {"android.widget.", "android.view.", "android.webkit."};
    public static final SimpleArrayMap sConstructorMap = new SimpleArrayMap(0);
    /**
     * createViewByPrefix passes this array unchanged and never fills it. It must already hold the Context
     * and AttributeSet, and every call on this instance shares it.
     */
    public final Object[] mConstructorArgs = new Object[2];

    public AppCompatViewInflater() {
    }

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public androidx.appcompat.widget.AppCompatButton createButton(Context context, AttributeSet attrs) {
        // Only the button passes R.attr.buttonStyle as its default style attribute. The other
        // widgets use the two-argument constructors.
        return new androidx.appcompat.widget.AppCompatButton(context, attrs, R.attr.buttonStyle);
    }

    public androidx.appcompat.widget.AppCompatEditText createEditText(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.AppCompatEditText(context, attrs);
    }

    public androidx.appcompat.widget.AppCompatImageView createImageView(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.AppCompatImageView(context, attrs);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        return new AppCompatCheckBox(context, attrs);
    }

    public final View createViewByPrefix(Context context, String name, String prefix) {
        Constructor<? extends View> constructor = (Constructor<? extends View>) sConstructorMap.get(name);
        try {
            if (constructor == null) {
                // A null prefix means the name is already fully qualified. For example, "TextView"
                // with "android.widget." becomes "android.widget.TextView".
                String className = prefix != null ? prefix.concat(name) : name;
                ClassLoader classLoader = context.getClassLoader();
                // The class is loaded without being initialized. asSubclass throws if it is not a
                // View, and getConstructor needs a public (Context, AttributeSet) constructor.
                // Both failures end in the catch below.
                constructor = Class.forName(className, false, classLoader).asSubclass(View.class).getConstructor(sConstructorSignature);
                // Cached under the name without prefix.
                sConstructorMap.put(name, constructor);
            }
            // setAccessible is called on every use, including cached constructors.
            constructor.setAccessible(true);
            return constructor.newInstance(this.mConstructorArgs);
        } catch (Exception e) {
            // Any failure returns null instead of throwing: a missing class, a non-View, no
            // matching constructor, or an exception from the constructor itself.
            return null;
        }
    }
}
