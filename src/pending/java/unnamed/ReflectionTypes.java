package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

import kotlin.jvm.internal.TypeReference;
import java.util.Collections;
import java.util.List;

public abstract class ReflectionTypes {
    public static final StateFlowFactory FACTORY;

    // Falls back to the plain factory when full Kotlin reflection is not on the classpath.
    private static StateFlowFactory createKotlinReflectionFactory() {
        StateFlowFactory factory = null;
        try {
            Class factoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            Object instance = factoryClass.newInstance();
            factory = (StateFlowFactory) instance;
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }
        return factory != null ? factory : new StateFlowFactory();
    }

    public static void setUpperBounds(TypeParameterRef parameter, TypeReference bound) {
        List list = Collections.singletonList(bound);
        // Bounds can be set once. A second call for the same parameter goes to failWith instead of
        // replacing the list.
        if (parameter.upperBounds == null) {
            parameter.upperBounds = list;
            return;
        }
        throw new IllegalStateException("Upper bounds of type parameter '" + parameter + "' have already been initialized.");
    }

    public static KClass typeOf(Class type) {
        return new ClassReference(type);
    }

    public static TypeReference typeOfWithArg(Class type, TypeKeys argument) {
        return new TypeReference(typeOf(type), Collections.singletonList(argument), 0);
    }

    public static TypeReference typeOfWithArgs(Class type, TypeKeys... arguments) {
        return new TypeReference(typeOf(type), ListHelper.asList((Object[]) arguments), 0);
    }

    public static TypeReference typeOfRaw(Class type) {
        return new TypeReference(typeOf(type), Collections.EMPTY_LIST, 0);
    }

    static {
        // Computed once, when the class is initialized.
        FACTORY = createKotlinReflectionFactory();
    }
}
