package sdk.engine.core.model.json;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

import sdk.engine.core.model.chat.statement.ResponseOptions;

/**
 * Leaves a response's options out of its serialized JSON: they are parsed back from the
 * statement's own fields when it is read.
 */
public final class ResponseExclusionStrategy implements ExclusionStrategy {
    @Override
    public boolean shouldSkipField(FieldAttributes field) {
        return ResponseOptions.class.equals(field.getDeclaredClass());
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }
}
