package com.bravenex.branevel.repository;

/**
 * Declares no members; the camera operations are on IpCameraRepositoryImpl.
 */
public interface IpCameraRepository {
}
