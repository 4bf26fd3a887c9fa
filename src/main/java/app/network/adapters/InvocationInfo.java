/*
 * Records a target class, a target object, one reflected method and its arguments, and formats
 * them for display.
 */
package app.network.adapters;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InvocationInfo {

    public final Class<?> targetClass;
    public final Object target;
    public final Method method;
    public final List<?> arguments;

    @SuppressWarnings("unchecked")
    public InvocationInfo(Class targetClass, Object target, Method method, ArrayList<?> arguments) {
        this.targetClass = targetClass;
        this.target = target;
        this.method = method;
        // The list is an unmodifiable view, so later changes to the caller's ArrayList still show
        // through it.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public final String toString() {
        // For class a.b.Api, method fetch and arguments 1 and x, this prints "a.b.Api.fetch() [1,
        // x]".
        return String.format("%s.%s() %s", targetClass.getName(), method.getName(), arguments);
    }
}
