/*
 * Holds one encoded frame's bytes with its presentation time; the array is stored as given, not
 * copied. Equality and hashing use the array's contents and the time, so two frames holding equal
 * bytes in different arrays with the same time match.
 */
package lt.priretor.rtspclient.codec;

import java.util.Arrays;
import java.util.Objects;

class Frame {

        final byte[] data;
        final long presentationTime;

        public Frame(byte[] data, long presentationTime) {
            this.data = data;
            this.presentationTime = presentationTime;
        }

        public byte[] getData() {
            return data;
        }

        public long getPresentationTime() {
            return presentationTime;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Frame frame = (Frame) o;
            return presentationTime == frame.presentationTime && Arrays.equals(data, frame.data);
        }

        @Override
        public int hashCode() {
            int result = Objects.hash(presentationTime);
            result = 31 * result + Arrays.hashCode(data);
            return result;
        }
    }
