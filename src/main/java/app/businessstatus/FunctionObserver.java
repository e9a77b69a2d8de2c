/*
 * Adapts a one-argument Kotlin function into a LiveData Observer that passes each new value to
 * that function. Equality and hash come from the wrapped function, so two adapters around the same
 * function compare equal.
 */
package app.businessstatus;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return function;
    }

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(Object o) {
        // Only an object that is both an Observer and a FunctionAdapter can be equal. Anything
        // else, including null, returns false.
        if (!(o instanceof Observer && o instanceof FunctionAdapter)) return false;

        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
