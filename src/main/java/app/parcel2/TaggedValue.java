/*
 * Final subclass that passes all three constructor arguments unchanged to AppSetIdTask.
 */
package app.parcel2;

import app.upload.AppSetIdTask;

public final class TaggedValue extends AppSetIdTask {
    public TaggedValue(Object obj, int i, Object obj2) {
        super(obj, i, obj2);
    }
}
