/*
 * Maps the camera's XML answers onto plain holder classes that the Simple XML library fills by
 * field. The getters turn raw strings into the app's own types: output config, presets, tours, and
 * instants for time spans. Missing elements and unparsable times come back as null or an empty
 * list rather than failing. CMSearchResult nests SearchMatchItem, which nests TimeSpan,
 * MediaSegmentDescriptor and MetadataMatches.
 */
package com.bravenex.ipcamapi.cameras.hik;

import com.bravenex.ipcamapi.data.ICIOConfig;
import com.bravenex.ipcamapi.data.ICPreset;
import com.bravenex.ipcamapi.data.ICTour;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.threeten.bp.Instant;

/**
 * The XML answers of the camera that ICCamHIK reads. Elements the app does not use are skipped.
 */
public final class Responses {
    /**
     * A holder for nested classes only; it is never instantiated.
     */
    private Responses() {
    }

    /** The status the camera answers a command with. */
    @Root(name = "ResponseStatus", strict = false)
    public static class ResponseStatus {
        /**
         * Optional, so an absent code leaves the int at 0 and an absent string leaves it null.
         */
        @Element(name = "statusCode", required = false)
        private int statusCode;
        @Element(name = "statusString", required = false)
        private String statusString;

        public int getStatusCode() {
            return statusCode;
        }

        public String getStatusString() {
            return statusString;
        }
    }

    @Root(name = "DeviceInfo", strict = false)
    public static class DeviceInfo {
        /**
         * Not marked optional, so Simple XML rejects a DeviceInfo answer with no model element.
         */
        @Element(name = "model")
        private String model;

        public String getModel() {
            return model;
        }
    }

    /** Configuration of output 1: its default state and the level that means active. */
    @Root(name = "IOOutputPort", strict = false)
    public static class IOOutputPort {
        @Element(name = "defaultState", required = false)
        private String defaultState;
        @Element(name = "triggering", required = false)
        private String triggering;

        /**
         * Only exact text counts. defaultState "high" gives defaultHigh true, and anything else,
         * including null, gives false. triggering is active-high unless it is exactly "low", so a
         * missing triggering gives activeHigh true.
         */
        public ICIOConfig getConfig() {
            ICIOConfig config = new ICIOConfig();
            config.setDefaultHigh("high".equals(defaultState));
            config.setActiveHigh(!"low".equals(triggering));
            return config;
        }
    }

    @Root(name = "PTZPreset", strict = false)
    public static class PTZPreset {
        @Element(name = "id")
        private int id;
        @Element(name = "presetName", required = false)
        private String presetName;
        @Element(name = "enabled", required = false)
        private boolean enabled;

        public int getId() {
            return id;
        }

        public boolean getEnabled() {
            return enabled;
        }

        /**
         * A missing presetName becomes the empty string, so ICPreset never receives null.
         */
        public ICPreset icPreset() {
            return new ICPreset(id, presetName == null ? "" : presetName);
        }
    }

    @Root(name = "PTZPresetList", strict = false)
    public static class PTZPresetList {
        /**
         * inline means the PTZPreset entries sit directly under PTZPresetList, with no wrapper
         * element.
         */
        @ElementList(entry = "PTZPreset", inline = true, required = false)
        private List<PTZPreset> presets = new ArrayList<>();

        public List<PTZPreset> getPresets() {
            // Returns a fresh empty list whenever the field is null, so callers can iterate
            // without a null check.
            return presets == null ? new ArrayList<>() : presets;
        }
    }

    @Root(name = "PTZPatrol", strict = false)
    public static class PTZPatrol {
        @Element(name = "id")
        private int id;
        @Element(name = "patrolName", required = false)
        private String patrolName;
        @Element(name = "enabled", required = false)
        private boolean enabled;

        public boolean getEnabled() {
            return enabled;
        }

        /**
         * A missing patrolName becomes the empty string, as with presets.
         */
        public ICTour icTour() {
            return new ICTour(id, patrolName == null ? "" : patrolName);
        }
    }

    @Root(name = "PTZPatrolList", strict = false)
    public static class PTZPatrolList {
        /**
         * Inline like the preset list: PTZPatrol entries are direct children.
         */
        @ElementList(entry = "PTZPatrol", inline = true, required = false)
        private List<PTZPatrol> patrols = new ArrayList<>();

        public List<PTZPatrol> getPatrols() {
            return patrols == null ? new ArrayList<>() : patrols;
        }
    }

    /** A time range of a match; a missing or unreadable time reads as null. */
    @Root(name = "timeSpan", strict = false)
    public static class TimeSpan {
        @Element(name = "startTime", required = false)
        private String startTime;
        @Element(name = "endTime", required = false)
        private String endTime;

        public Instant getStartDate() {
            return parse(startTime);
        }

        public Instant getEndDate() {
            return parse(endTime);
        }

        /**
         * Instant.parse accepts only an ISO-8601 instant in UTC. A local time with no zone throws
         * a RuntimeException, which becomes null here rather than reaching the caller.
         */
        private static Instant parse(String time) {
            try {
                return time == null ? null : Instant.parse(time);
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    @Root(name = "mediaSegmentDescriptor", strict = false)
    public static class MediaSegmentDescriptor {
        @Element(name = "playbackURI", required = false)
        private String playbackURI;

        public String getPlaybackURI() {
            return playbackURI;
        }
    }

    @Root(name = "metadataMatches", strict = false)
    public static class MetadataMatches {
        @Element(name = "metadataDescriptor", required = false)
        private String metadataDescriptor;

        public String getMetadataDescriptor() {
            return metadataDescriptor;
        }
    }

    /**
     * Every child is optional, so each getter below may return null.
     */
    @Root(name = "searchMatchItem", strict = false)
    public static class SearchMatchItem {
        @Element(name = "trackID", required = false)
        private String trackID;
        @Element(name = "timeSpan", required = false)
        private TimeSpan timeSpan;
        @Element(name = "mediaSegmentDescriptor", required = false)
        private MediaSegmentDescriptor mediaSegmentDescriptor;
        @Element(name = "metadataMatches", required = false)
        private MetadataMatches metadataMatches;

        public String getTrackID() {
            return trackID;
        }

        public TimeSpan getTimeSpan() {
            return timeSpan;
        }

        public MediaSegmentDescriptor getMediaSegmentDescriptor() {
            return mediaSegmentDescriptor;
        }

        public MetadataMatches getMetadataMatches() {
            return metadataMatches;
        }
    }

    /** One page of a search: responseStatusStrg is "MORE" while further pages follow. */
    @Root(name = "CMSearchResult", strict = false)
    public static class CMSearchResult {
        /**
         * Null when the element is absent, which never equals "MORE".
         */
        @Element(name = "responseStatusStrg", required = false)
        private String responseStatusStrg;
        /**
         * Unlike the PTZ lists, this list has a wrapping matchList element with searchMatchItem
         * entries.
         */
        @ElementList(name = "matchList", entry = "searchMatchItem", required = false)
        private List<SearchMatchItem> matchList = new ArrayList<>();

        public String getResponseStatusStrg() {
            return responseStatusStrg;
        }

        public List<SearchMatchItem> getMatchList() {
            // Same null guard as the preset and patrol lists.
            return matchList == null ? new ArrayList<>() : matchList;
        }
    }
}
