/*
 * Abstract result type that declares five members for subclasses to implement: two listener
 * registrations, each taking an Executor and returning a Task, plus three readers of the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import java.util.concurrent.Executor;

public abstract class Task {
   public abstract Task addOnFailureListener(Executor executor, OnFailureListener listener);

   public abstract Task addOnSuccessListener(Executor executor, OnSuccessListener listener);

   public abstract Exception getException();

   public abstract Object getResult();

   public abstract boolean isSuccessful();
}
