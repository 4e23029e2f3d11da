/*
 * Contract for downloading a file by its identifier as a raw HTTP response.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.gdrive;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface IGDriveRepository {
    Observable<Response<ResponseBody>> download(String fileId);
}
