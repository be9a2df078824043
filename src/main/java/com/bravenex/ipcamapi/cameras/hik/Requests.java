package com.bravenex.ipcamapi.cameras.hik;

import com.bravenex.ipcamapi.data.ICMovement;
import com.bravenex.ipcamapi.data.ICState;
import com.bravenex.ipcamapi.data.ICZoom;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.threeten.bp.Instant;

/**
 * The XML bodies ICCamHIK sends to the camera. Times are written as ISO-8601 instants.
 */
public final class Requests {
    private Requests() {
    }

    /** Speed sent for a PTZ move or zoom; its sign gives the direction. */
    static final int PTZ_SPEED = 60;

    /** A time range of a search. */
    @Root(name = "timeSpan")
    public static class TimeSpan {
        @Element(name = "startTime")
        private String startTime;
        @Element(name = "endTime")
        private String endTime;

        public TimeSpan(Instant startTime, Instant endTime) {
            this.startTime = startTime.toString();
            this.endTime = endTime.toString();
        }
    }

    /** A search for records (content type "video") in the time ranges of timeSpanList. */
    @Root(name = "CMSearchDescription")
    public static class CMSearchDescription {
        @Element(name = "searchID")
        private String searchID = "";
        @ElementList(name = "contentTypeList", entry = "contentType")
        private List<String> contentTypeList = new ArrayList<>();
        @ElementList(name = "timeSpanList")
        private List<TimeSpan> timeSpanList = new ArrayList<>();
        @Element(name = "maxResults")
        private int maxResults;
        @Element(name = "searchResultPosition")
        private int searchResultPosition;

        public void setSearchID(String searchID) {
            this.searchID = searchID;
        }

        public void addContentTypeList(String contentType) {
            contentTypeList.add(contentType);
        }

        public void setMaxResults(int maxResults) {
            this.maxResults = maxResults;
        }

        public void setSearchResultPosition(int searchResultPosition) {
            this.searchResultPosition = searchResultPosition;
        }

        public List<TimeSpan> getTimeSpanList() {
            return timeSpanList;
        }
    }

    /** The same search, for images (content type "metadata"), paged by result position. */
    @Root(name = "CMSearchDescription")
    public static class CMSearchImagesDescription extends CMSearchDescription {
    }

    /** Asks for the file behind a playback URI. */
    @Root(name = "downloadRequest")
    public static class DownloadRequest {
        @Element(name = "playbackURI")
        private String playbackURI;

        public DownloadRequest(String playbackURI) {
            this.playbackURI = playbackURI;
        }
    }

    /** Sets output 1 high (enabled) or low. */
    @Root(name = "IOPortData")
    public static class IOPortData {
        @Element(name = "outputState")
        private String outputState;

        public IOPortData(boolean enabled) {
            this.outputState = enabled ? "high" : "low";
        }
    }

    /** Velocities for pan (right positive), tilt (up positive) and zoom (in positive). */
    @Root(name = "PTZData")
    public static class PTZData {
        @Element(name = "pan")
        private int pan;
        @Element(name = "tilt")
        private int tilt;
        @Element(name = "zoom")
        private int zoom;

        public PTZData(ICMovement movement) {
            switch (movement) {
                case Up:
                    tilt = PTZ_SPEED;
                    break;
                case Down:
                    tilt = -PTZ_SPEED;
                    break;
                case Left:
                    pan = -PTZ_SPEED;
                    break;
                case Right:
                    pan = PTZ_SPEED;
                    break;
            }
        }

        public PTZData(ICZoom zoom) {
            this.zoom = zoom == ICZoom.In ? PTZ_SPEED : -PTZ_SPEED;
        }
    }

    /** Night vision of video input 1: "night" for On, "day" for Off, "auto" otherwise. */
    @Root(name = "VideoInputChannel")
    public static class VideoInputChannel {
        @Element(name = "id")
        private int id = 1;
        @Element(name = "nightVision")
        private String nightVision;

        public VideoInputChannel(ICState state) {
            if (state == ICState.On) {
                nightVision = "night";
            } else if (state == ICState.Off) {
                nightVision = "day";
            } else {
                nightVision = "auto";
            }
        }
    }
}
