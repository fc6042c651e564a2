package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.jvm.internal.TypeParameterReference;
import kotlin.jvm.internal.TypeReference;
import kotlin.collections.ArraysKt;
import kotlin.reflect.KTypeProjection;
import java.util.Collections;
import java.util.List;

public abstract class ReflectionTypes {
    public static final ReflectionFactory FACTORY;

    // Falls back to the plain factory when full Kotlin reflection is not on the classpath.
    private static ReflectionFactory createKotlinReflectionFactory() {
        ReflectionFactory factory = null;
        try {
            Class factoryClass = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl");
            Object instance = factoryClass.newInstance();
            factory = (ReflectionFactory) instance;
        } catch (ClassCastException ignored) {
        } catch (ClassNotFoundException ignored) {
        } catch (InstantiationException ignored) {
        } catch (IllegalAccessException ignored) {
        }
        return factory != null ? factory : new ReflectionFactory();
    }

    public static void setUpperBounds(TypeParameterReference parameter, TypeReference bound) {
        List list = Collections.singletonList(bound);
        // Bounds can be set once. A second call for the same parameter goes to failWith instead of
        // replacing the list (the bounds field is private: setUpperBounds makes the same check).
        try {
            parameter.setUpperBounds(list);
            return;
        } catch (IllegalStateException alreadySet) {
        }
        throw new IllegalStateException("Upper bounds of type parameter '" + parameter + "' have already been initialized.");
    }

    public static KClass typeOf(Class type) {
        return new ClassReference(type);
    }

    public static TypeReference typeOfWithArg(Class type, KTypeProjection argument) {
        return new TypeReference(typeOf(type), Collections.singletonList(argument), false);
    }

    public static TypeReference typeOfWithArgs(Class type, KTypeProjection... arguments) {
        return new TypeReference(typeOf(type), ArraysKt.asList(arguments), false);
    }

    public static TypeReference typeOfRaw(Class type) {
        return new TypeReference(typeOf(type), Collections.EMPTY_LIST, false);
    }

    static {
        // Computed once, when the class is initialized.
        FACTORY = createKotlinReflectionFactory();
    }
}
