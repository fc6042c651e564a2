/*
 * Implements a two-argument function whose branch is fixed by kind at construction and which acts
 * only on the editor node it was given. The clip branch ends the drag state on the node and joins
 * the text of the clip items with newlines. It then replaces the selected text with the result.
 * The other branch hands the command and flag to a library task and starts it on the node's
 * coroutine scope.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.content.ClipData;
import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.ui.platform.ClipMetadata;
import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.foundation.text.input.internal.undo.TextFieldEditUndoBehavior;

/**
 * Kind 0 handles a paste event. Any other kind launches the node's clipboard key command (foundation's
 * clipboardKeyCommandsHandler coroutine) for a KeyCommand.
 * Kind 0 is compose-foundation TextFieldDecoratorModifierNode's dragAndDropNode onDrop lambda (dragAndDropNode$lambda$1).
 */
public final class PasteClipboardHandler implements Function2 {
   /**
    * Chooses the branch in invoke: 0 for the clip path, any other value for the key-command path.
    */
   public final byte kind;
   public final TextFieldDecoratorModifierNode editor;

   @Override
   public final Object invoke(Object first, Object second) {
      byte kind = this.kind;
      String text = null;
      TextFieldDecoratorModifierNode editor = this.editor;
      if(kind != 0) {
         // Non-zero kinds expect a KeyCommand and a Boolean; other argument types fail these casts
         // with ClassCastException.
         KeyCommand request = (KeyCommand)first;
         boolean flag = ((Boolean)second).booleanValue();
         CoroutineScope scope = editor.getCoroutineScope();
         Function2 runner = LibraryPrivateAccess.clipboardKeyCommandTask(request, editor, flag);
         // UNDISPATCHED runs the task on the calling thread until its first suspension, so the
         // command starts before invoke returns.
         BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, runner);
         return Unit.INSTANCE;
      } else {
         ClipEntry event = (ClipEntry)first;
         ClipMetadata result = (ClipMetadata)second;
         // Drag cleanup runs before the clip is read, so it happens even when no text is found.
         LibraryPrivateAccess.emitDragExitEvent(editor);
         editor.getTextFieldSelectionState().clearHandleDragging();
         ClipData clip = event.getClipData();
         int itemCount = clip.getItemCount();
         boolean hasText = false;

         // True once any clip item carries text
         for(int index = 0; index < itemCount; index++) {
            hasText = hasText || clip.getItemAt(index).getText() != null;
         }

         // With no text item, text stays null and the selection is left alone rather than replaced
         // by an empty string.
         if(hasText) {
            StringBuilder builder = new StringBuilder();
            int count = clip.getItemCount();
            boolean appended = false;

            for(int index = 0; index < count; index++) {
               CharSequence itemText = clip.getItemAt(index).getText();
               if(itemText != null) {
                  // A newline goes between text items but not before the first; items "a", one
                  // without text, then "b" give "a\nb".
                  if(appended) {
                     builder.append("\n");
                  }

                  builder.append(itemText);
                  appended = true;
               }
            }

            text = builder.toString();
         }

         // Reads the node's receive-content configuration; R8 dropped the use of its result.
         ReceiveContentConfigurationKt.getReceiveContentConfiguration(editor);
         if(text != null) {
            editor.getTextFieldState().replaceSelectedText(text, false, TextFieldEditUndoBehavior.MergeIfPossible, true, false);
         }

         // Kind 0 returns true even when nothing was inserted.
         return Boolean.valueOf(true);
      }
   }

   public PasteClipboardHandler(TextFieldDecoratorModifierNode editor, byte kind) {
      this.kind = kind;
      this.editor = editor;
   }
}
