package unnamed;

import com.oblevia.maker.MainActivity;

/** The activity component's injector for MainActivity. */
public interface InjectorAccessor {
    void injectMainActivity(MainActivity activity);
}
