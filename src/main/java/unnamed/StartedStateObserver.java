/*
 * Tracks whether the app process is started, as a MutableStateFlow of Boolean. The flow starts at
 * true, onStart sets it true and onStop sets it false. startedFlow and startedState refer to the
 * same flow object.
 */
package unnamed;


import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;
import kotlinx.coroutines.flow.MutableStateFlow;
public final class StartedStateObserver implements DefaultLifecycleObserver {

   public final MutableStateFlow startedState;

   public final MutableStateFlow startedFlow;


   public StartedStateObserver() {
      // The initial true holds until the process lifecycle delivers its first event.
      MutableStateFlow state = StateFlowKt.MutableStateFlow(Boolean.TRUE);
      this.startedState = state;
      this.startedFlow = state;
      // Registering here makes each instance observe the process lifecycle. addObserver replays
      // events up to the current state, so onStart runs at once if the process is already started;
      // this must happen on the main thread.
      ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this);
   }

   @Override
   public final void onStart(LifecycleOwner owner) {
      Boolean started = Boolean.TRUE;
      MutableStateFlow state = ((StartedStateObserver)this).startedState;
      state.getClass();
      state.setValue(started);
   }

   @Override
   public final void onStop(LifecycleOwner owner) {
      Boolean started = Boolean.FALSE;
      MutableStateFlow state = ((StartedStateObserver)this).startedState;
      state.getClass();
      state.setValue(started);
   }
}
