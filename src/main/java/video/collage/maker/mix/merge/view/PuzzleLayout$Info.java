/*
 * Holds a mutable description of a layout and writes it to a Parcel: a mode and type, two lists of
 * lines, four bounds, a radian and a padding. The write order differs from the order the fields
 * are declared in, so any reader has to follow writeToParcel's sequence rather than the
 * declarations.
 */
package video.collage.maker.mix.merge.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.aux_2;

import java.util.ArrayList;

    public class PuzzleLayout$Info implements Parcelable {

        public static final Parcelable.Creator<PuzzleLayout$Info> CREATOR = new aux_2(23);

        public int mode;
        public float radian;
        public float padding;
        public int type;
        public ArrayList verticalLines;
        public ArrayList horizontalLines;
        public float bottom;
        public float right;
        public float top;
        public float left;

        /**
         * Leaves the numbers at 0 and both lists null until the caller assigns them.
         */
        public PuzzleLayout$Info() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.mode);
            // The horizontal list goes out before the vertical one. Each element must be
            // Parcelable and is written through its own writeToParcel. A null list is written as a
            // count of -1.
            dest.writeTypedList(this.horizontalLines);
            dest.writeTypedList(this.verticalLines);
            // Bounds are interleaved with type: left, top, type, right, bottom, then radian and
            // padding.
            dest.writeFloat(this.left);
            dest.writeFloat(this.top);
            dest.writeInt(this.type);
            dest.writeFloat(this.right);
            dest.writeFloat(this.bottom);
            dest.writeFloat(this.radian);
            dest.writeFloat(this.padding);
        }

        @Override
        public int describeContents() {
            return 0;
        }

    }
