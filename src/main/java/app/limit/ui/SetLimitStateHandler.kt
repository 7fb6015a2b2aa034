package app.limit.ui

import androidx.lifecycle.viewModelScope
import be.evvaria.meridianbet.ui.HomeActivity
import be.evvaria.meridianbet.common.R
import be.evvaria.meridianbet.core.modelui.limit.SetLimitItemUI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import result.AuthResult
import result.AuthSuccess
import app.ui.ActionFunction
import app.viewmodel2.FetchDataLambda

// Dispatches limit list, reset, status, success, error and submit events by kind.
class SetLimitStateHandler(
    val owner: SetLimitIntroDialog,
    val kind: Int
) : (Any?) -> Unit {
    /**
     * Kinds 0, 2 and 4 and every kind above 4 cast value unconditionally, so a payload of another
     * type throws ClassCastException, while kinds 1 and 3 ignore value.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A null payload becomes an empty list, which clears the widget and leaves it with
                // no input rows.
                val items = value as List<SetLimitItemUI>? ?: emptyList()
                val widget = owner.binding.limitWidget
                widget.items = items
                // Old rows are removed before the new ones are added, so delivering the list again
                // does not double the rows.
                widget.removeAllViews()
                items.forEach { item ->
                    val view = LimitInputView(widget.getContext())
                    view.bind(item)
                    view.setListener(ActionFunction(widget, 3))
                    widget.addView(view)
                }
            }

            1 -> {
                // Saving is enabled again and each LimitInputView is cleared, while children of
                // other types are skipped by the type check.
                owner.binding.saveButton.isEnabled = true
                owner.setLoading(false)
                val widget = owner.binding.limitWidget
                for (i in 0 until widget.childCount) {
                    if (widget.getChildAt(i) is LimitInputView) {
                        (widget.getChildAt(i) as LimitInputView).resetInput()
                    }
                }
            }

            2 -> {
                val state = value as AuthResult
                // Saving is disabled before the result is checked, so it stays off even when the
                // result is not AuthSuccess.
                owner.binding.saveButton.isEnabled = false
                owner.setLoading(false)

                if (state is AuthSuccess) {
                    val widget = owner.binding.limitWidget
                    val currentLimits = state.items

                    for (i in 0 until widget.childCount) {
                        if (widget.getChildAt(i) is LimitInputView) {
                            val inputView = widget.getChildAt(i) as LimitInputView
                            val type = inputView.setLimitItemUI?.type ?: ""

                            // Each row looks up the current limit whose key equals its item type:
                            // a row with a match gets that option applied, and a row with no match
                            // is reset, so old input does not stay.
                            val matchingOption = currentLimits.find { it.key == type }
                            matchingOption?.let { inputView.applyOption(it) }

                            if (matchingOption == null) {
                                inputView.resetInput()
                            }
                        }
                    }
                }
            }

            3 -> {
                // The success toast appears only if the activity is a HomeActivity, and otherwise
                // only the loading state is cleared.
                owner.setLoading(false)
                (owner.getActivity() as? HomeActivity)?.showToast(
                    owner.getString(R.string.pl_success_set_limits),
                    close = false,
                    action = SetLimitDialogAction(owner, 0)
                )
            }

            4 -> {
                // Unlike kind 3, this cast throws if the activity is not a HomeActivity,
                // but a null activity is skipped.
                val error = value as AuthResult
                (owner.getActivity() as HomeActivity?)?.showError(error)
            }

            else -> {
                // This cast only checks the payload type, and the event is not read after it.
                value as SubmitEvent
                val widget = owner.binding.limitWidget
                // Nothing is launched when validation fails.
                if (widget.isValid()) {
                    val viewModel = owner.getViewModel()
                    val formData = widget.getForm()
                    // The form is sent on Dispatchers.IO within the view model's scope, so the
                    // work is cancelled when that view model is cleared.
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = FetchDataLambda(viewModel, formData, null, 3)
                    )
                }
            }
        }
    }
}
