/*
 * Holds one serialized PublishSubject of camera lists, which RepositoryCallable pushes into.
 */
package com.bravenex.branevel.repository;

public final class CameraListHolder {

	public final io.reactivex.subjects.Subject cameras = io.reactivex.subjects.PublishSubject.create().toSerialized();
}
