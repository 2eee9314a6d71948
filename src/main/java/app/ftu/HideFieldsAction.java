package app.ftu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action (Kotlin {@link Function0}) that collapses the layout for the first input and moves focus
 * to the next empty field
 */
public final class HideFieldsAction implements Function0<Unit> {

    public final LoginFragment fragment;

    public HideFieldsAction(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        // Collapses the layout for the first input, then moves focus to the next empty field
        // starting from it.
        fragment.hideKeyboard(fragment.binding.firstInput);
        fragment.focusButton(fragment.binding.firstInput);
        return Unit.INSTANCE;
    }
}
