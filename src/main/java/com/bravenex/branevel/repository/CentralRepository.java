package com.bravenex.branevel.repository;

/**
 * Declares no members; the central queries and writes are on CentralRepositoryImpl.
 */
public interface CentralRepository {
}
