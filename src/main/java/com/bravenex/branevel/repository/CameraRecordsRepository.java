/*
 * An empty interface that CameraRecordsRepositoryImpl implements; it declares no methods.
 */
package com.bravenex.branevel.repository;

public interface CameraRecordsRepository {
}
