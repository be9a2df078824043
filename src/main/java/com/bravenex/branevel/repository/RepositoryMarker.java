package com.bravenex.branevel.repository;

/**
 * Marker interface for repository implementations.
 */
public interface RepositoryMarker { }
