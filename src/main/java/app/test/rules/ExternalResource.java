/*
 * Wraps a test statement so that set-up runs before it and tear-down after it, collecting failures
 * from both the test and the tear-down.
 */
package app.test.rules;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.Description;

import statements.Statement;

public abstract class ExternalResource {
    public void before() {
    }

    public void after() {
    }

    /**
     * The description is ignored, so every test gets the same wrapping.
     */
    public Statement apply(Statement base, Description description) {
        return statement(base);
    }

    private Statement statement(final Statement base) {
        return new Statement() {
            @Override
            public final void evaluate() throws Throwable {
                // before() runs outside the try, so if it throws, neither the test nor after()
                // runs.
                before();

                // Use ArrayList so we keep order of execution.
                List<Throwable> list = new ArrayList<Throwable>();
                try {
                    base.evaluate();
                } catch (Throwable t) {
                    list.add(t);
                } finally {
                    // after() runs even when the test failed, and its own failure is added to the
                    // list rather than hiding the test's failure.
                    try {
                        after();
                    } catch (Throwable t) {
                        list.add(t);
                    }
                }

                if (list.isEmpty()) {
                    return;
                }
                // A single failure is rethrown as it is. A failing test together with a failing
                // after() gives a MultipleFailureException holding both, the test's failure first.
                if (list.size() == 1) {
                    throw list.get(0);
                }
                throw new org.junit.internal.runners.model.MultipleFailureException(list);
            }
        };
    }
}
