package com.fenritor.app.common.manager;

import android.net.Uri;

import com.fenritor.app.base.event.CallBack;
import com.fenritor.app.common.utils.FileProviderUtil;
import com.fenritor.app.library.core.api.UploadService;
import com.fenritor.app.library.core.api.proxy.UploadServiceImplProxy;
import com.fenritor.app.library.upload.model.PicUrl;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the pictures picked for a form and writes the uploaded ones as the JSON list the
 * server stores with the form.
 */
public class ImageUploadManager {
    private final UploadService uploadService = new UploadServiceImplProxy();

    /**
     * Uploads the pictures in order; the callback gets one PicUrl per picture, originUrl being
     * the local file it was sent from.
     */
    public void upload(List<Uri> uris, CallBack<List<PicUrl>> callBack) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            paths.add(FileProviderUtil.getUploadImagePath(uri));
        }
        uploadService.uploadImageList(paths, callBack);
    }

    /**
     * Uploads the first picture as the door-entry face photo.
     */
    public void uploadDoorHead(List<Uri> uris, CallBack<PicUrl> callBack) {
        uploadService.uploadDoorHead(FileProviderUtil.getUploadImagePath(uris.get(0)), callBack);
    }

    /**
     * The uploaded records ({id, name, path, size}) as one JSON array; entries without one are
     * left out.
     */
    public String toJosnString(List<PicUrl> list) {
        JsonArray array = new JsonArray();
        if (list != null) {
            for (PicUrl picUrl : list) {
                if (picUrl != null && picUrl.getUploaded() != null) {
                    array.add(JsonParser.parseString(picUrl.getUploaded()));
                }
            }
        }
        return array.toString();
    }
}
