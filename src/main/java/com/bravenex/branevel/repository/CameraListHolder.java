package com.bravenex.branevel.repository;

/**
 * RepositoryCallable case 1 pushes camera lists into cameras.
 */
public final class CameraListHolder {

	public final io.reactivex.subjects.c_2 cameras = new io.reactivex.subjects.c_2();
}
