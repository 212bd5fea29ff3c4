// Stands in for androidx.compose.material3.TextFieldKt.TextField(value, onValueChange, modifier,
// ..., singleLine, ..., keyboardOptions, ...): an EditText showing the value; each edit goes to
// onValueChange (a Function1 of the new text); a String label is its hint, and a
// PasswordVisualTransformation shows the text as dots.
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import kotlin.jvm.functions.Function1;

public class TextFieldKt {
    /** The EditText with the latest onValueChange. */
    static final class FieldView extends EditText {
        Function1 onValueChange;
        boolean updating;

        FieldView(android.content.Context context) {
            super(context);
            addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!updating && onValueChange != null) {
                        onValueChange.invoke(s.toString());
                    }
                }
            });
        }
    }

    public static void TextField(String value, Object onValueChange, Modifier modifier, Object label, Object placeholder,
                                 boolean singleLine, int maxLines, KeyboardOptions keyboardOptions, Object visualTransformation,
                                 Composer composer, int changed, int defaults) {
        Layouts.leaf(composer, modifier, context -> new FieldView((android.content.Context) context), view -> {
            FieldView field = (FieldView) view;
            field.onValueChange = (Function1) onValueChange;
            // Setting single-line or the input type sets the text again: not an edit
            field.updating = true;
            field.setSingleLine((defaults & 32) == 0 && singleLine);
            if (keyboardOptions != null && keyboardOptions.capitalization == 2) {
                field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            }
            if (visualTransformation instanceof PasswordVisualTransformation) {
                field.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (label instanceof String) {
                field.setHint((String) label);
            }
            if (!value.contentEquals(field.getText())) {
                field.setText(value);
                field.setSelection(value.length());
            }
            field.updating = false;
        });
    }
}
