/*
 * Holds a mutable line segment from (startX, startY) to (endX, endY) in float coordinates. It
 * writes the four values to a Parcel in that order.
 */
package video.collage.maker.mix.merge.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.aux_2;

    public class PuzzleLayout$LineInfo implements Parcelable {

        public static final Parcelable.Creator<PuzzleLayout$LineInfo> CREATOR = new aux_2(24);

        public float startX;
        public float startY;
        public float endX;
        public float endY;

        public PuzzleLayout$LineInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each float takes four bytes, so one segment adds 16 bytes to the Parcel.
            dest.writeFloat(this.startX);
            dest.writeFloat(this.startY);
            dest.writeFloat(this.endX);
            dest.writeFloat(this.endY);
        }

    }
