package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.Clipboard;

import com.qiditech.maker.R;

/**
 * A comment's or reply's menu (ComposeLambdaDispatcher case 3, moved out: the case hands over to
 * this): the chosen entry's string id runs edit, delete or report, or copies the text to the
 * clipboard.
 */
public final class CommentMenuAction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /** [clipboard] and [commentText] serve the copy entry. */
    public CommentMenuAction(Function0 onEdit, Function0 onDeleteClicked, Function0 onReportClicked, CoroutineScope coroutineScope, Clipboard clipboard, String commentText) {
        this.first = onEdit;
        this.second = onDeleteClicked;
        this.third = onReportClicked;
        this.fourth = coroutineScope;
        this.fifth = clipboard;
        this.sixth = commentText;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.sixth;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;
        Object obj7 = this.first;
                    Function0 onEdit = (Function0) obj7;
                    Function0 onDeleteClicked = (Function0) obj6;
                    Function0 onReportClicked = (Function0) obj5;
                    CoroutineScope coroutineScope = (CoroutineScope) obj4;
                    Clipboard modelRepository = (Clipboard) obj3;
                    String uuid = (String) obj2;
                    // The argument is the string resource id of the chosen entry; a null argument
                    // throws NullPointerException on unboxing. Ids not listed here do nothing.
                    int intValue = (Integer) obj;
                    if (intValue == R.string.models_edit) {
                        onEdit.invoke();
                    } else if (intValue == R.string.models_delete) {
                        onDeleteClicked.invoke();
                    } else if (intValue == R.string.models_report) {
                        onReportClicked.invoke();
                    } else if (intValue == R.string.models_copy) {
                        // Copying runs in a coroutine on the given scope, with the clipboard and
                        // this text.
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateSyncContinuation(modelRepository, uuid, null, (byte) 1));
                    }
                    return unit;
    }
}
