/*
 * Calls an interface default method on a given object. It builds a full-access
 * MethodHandles.Lookup through a private constructor and binds a special method handle to the
 * target.
 */
package app.network.adapters;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public final class DefaultMethodInvoker {

    public static Constructor<MethodHandles.Lookup> lookupConstructor;

    @IgnoreJRERequirement
    public static Object invokeDefault(Method method, Class<?> targetClass, Object targetObject, Object[] args)
            throws Throwable {
        // The constructor is looked up and made accessible on the first call, then reused on later
        // calls.
        if (lookupConstructor == null) {
            // Hidden Lookup(Class, int) constructor; mode -1 grants all access modes
            lookupConstructor = MethodHandles.Lookup.class
                    .getDeclaredConstructor(Class.class, int.class);
            lookupConstructor.setAccessible(true);
        }
        // unreflectSpecial runs the targetClass implementation itself instead of dispatching
        // virtually through targetObject. The args are spread as the method's parameters.
        return lookupConstructor.newInstance(targetClass, -1)
                .unreflectSpecial(method, targetClass)
                .bindTo(targetObject)
                .invokeWithArguments(args);
    }
}
