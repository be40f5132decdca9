/*
 * Shows the document image cropped in MyImageCropActivity and uploads it. onCreate reads the
 * static croppedBitmap, saves it at full JPEG quality to a file in cacheDir and stores that file
 * on the post model from the "post_data" extra. uploadDocument decodes that file again at a
 * reduced size, re-encodes it into cacheDir/images and sends it as a multipart part named
 * "document" together with the model's userID and key. The screen finishes at once when there is
 * no cropped bitmap, or when the extra is present but parses to null.
 */
package com.brasano.prnondemand.views.signup.docScan

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.LinearLayout

import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel

import app.shifts.AppUtils
import app.ui.ErrorLogger
import app.ui.NetworkUtils
import app.ui.SnackbarHelper
import app.ui.callbacks.BaseDrawerActivity
import app.signup.docscan.crop.CloseActivityClickListener
import app.signup.docscan.crop.RetryUploadCallback
import app.signup.docscan.crop.SubmitDocumentClickListener
import app.signup.docscan.crop.UploadResponseObserver

import kotlinx.android.synthetic.main.activity_document_preview.*

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Date

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DocumentPreviewActivity : BaseDrawerActivity() {

    override fun hasToolbar(): Boolean = false
    override fun hasNavigationDrawer(): Boolean = false

    @JvmField var postData: SignUpUploadDocumentPostModel? = null

    /**
     * Precondition: documentFile, userID and key must be non-null, since each is read with !!.
     */
    fun uploadDocument(postData: SignUpUploadDocumentPostModel) {
        showLoading()
        val path =
            cacheDir.path + File.separator + "images"
        // The cache copy reuses the document's file name, so a second upload of the same file
        // overwrites the earlier copy.
        val imgFilePath =
            path + File.separator + postData.documentFile!!.name
        val parentFile = File(imgFilePath).parentFile
        if (!parentFile.exists()) parentFile.mkdirs()
        var fos: FileOutputStream? = null
        var compressedSourceFile: File? = null
        // Downscale the document and re-encode it as JPEG before uploading
        try {
            fos = FileOutputStream(imgFilePath)
            // The bitmap is decoded with 612 by 816 passed as the target size, then written at
            // JPEG quality 80.
            val bitmap = AppUtils.decodeSampledBitmap(postData.documentFile!!, 612, 816)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos)
            compressedSourceFile = File(imgFilePath)
        } catch (e: Exception) {
            ErrorLogger.reportException(e)
            dismissLoadingDialog()
            return
        } finally {
            fos?.run {
                flush()
                close()
            }
        }
        // compressedSourceFile is set here, because the catch block returns before reaching this
        // line.
        val requestBody = RequestBody.create("image/*".toMediaTypeOrNull(), compressedSourceFile!!)
        val filePart = MultipartBody.Part.createFormData("document", postData.documentFile?.name, requestBody)
        val userId =
            RequestBody.create(MultipartBody.FORM, postData.userID!!)
        val documentSubType =
            RequestBody.create(MultipartBody.FORM, postData.key!!)
        // Connectivity is checked only after compression, so the loading dialog is already showing
        // and must be dismissed on the offline path.
        if (NetworkUtils.isNetworkAvailable(this)) {
            getViewModel().uploadFile(
                filePart,
                userId,
                documentSubType
            ).observe(
                this,
                UploadResponseObserver(
                    this,
                    postData
                )
            )
        } else {
            dismissLoadingDialog()
            SnackbarHelper.getInstance(this).showNoInternetSnackbar(
                findViewById<LinearLayout>(R.id.parentView),
                RetryUploadCallback(
                    this,
                    postData
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_preview)
        if (MyImageCropActivity.croppedBitmap != null) {
            if (intent?.hasExtra("post_data") == true) {
                postData = intent.getParcelableExtra("post_data")
                if (postData != null) {
                    imageView.setImageBitmap(MyImageCropActivity.croppedBitmap)
                    postData?.run {
                        val bitmap = MyImageCropActivity.croppedBitmap!!
                        val nFile =
                            File(cacheDir, "${postData?.key?.plus("_")}${Date()}.jpg")
                        nFile.createNewFile()
                        val bos = ByteArrayOutputStream()
                        // Quality 100 keeps the full image here; uploadDocument re-encodes it at
                        // 80 later.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                        val bitmapData = bos.toByteArray()
                        //write the bytes in file
                        val fos = FileOutputStream(nFile)
                        fos.write(bitmapData)
                        fos.flush()
                        fos.close()
                        // Inside run, this is the post model, so the saved file becomes the
                        // documentFile that uploadDocument reads.
                        this.documentFile = nFile
                    }
                } else finish()
            }
        } else finish()
        back.setOnClickListener(CloseActivityClickListener(this))
        upload.setOnClickListener(SubmitDocumentClickListener(this))
    }
}
