/*
 * Holds six mutable integers: start and end coordinates plus deltaX and deltaY. It writes them to
 * a Parcel in the order they are declared.
 */
package video.collage.maker.mix.merge.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.aux_2;

   public class PuzzleLayout$Step implements Parcelable {

        public static final Parcelable.Creator<PuzzleLayout$Step> CREATOR = new aux_2(25);

        public int startX;
        public int startY;
        public int endX;
        public int endY;
        public int deltaX;
        public int deltaY;

        public PuzzleLayout$Step() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Nothing here ties deltaX or deltaY to end minus start. They are written exactly as
            // assigned, so a Step built with the empty constructor writes six zeros.
            dest.writeInt(this.startX);
            dest.writeInt(this.startY);
            dest.writeInt(this.endX);
            dest.writeInt(this.endY);
            dest.writeInt(this.deltaX);
            dest.writeInt(this.deltaY);
        }

    }
