/*
 * Sign-up step where the user uploads the documents listed in the session's phone-verification
 * result. onCreate sends the user back to login when there is no result, and otherwise builds the
 * document list. A picked file comes back through onActivityResult. There it is copied into
 * private storage, checked by extension and size, and passed to uploadDocument, which posts it as
 * multipart and reports to DocumentUploadObserver. postModel is shared state: onCreate sets
 * userID, each pick replaces documentFile, and key must be set before upload.
 */
package com.brasano.prnondemand.views.signup

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import android.util.Log
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.shifts.AppUtils
import app.adapters.signup.DocumentAdapter
import app.ui.callbacks.BaseDrawerActivity
import app.signup.listeners.DocumentImageLoadRunnable
import app.signup.listeners.DocumentSelectListener
import app.signup.listeners.DocumentSizeErrorRunnable
import app.signup.listeners.DocumentUploadObserver
import app.signup.listeners.DocumentUploadSnackbarCallback
import app.signup.listeners.DocumentsErrorRunnable
import app.signup.listeners.DocumentsNextClickListener
import app.signup.listeners.UserSession
import app.core.main.utils.AllowedFileTypes
import app.ui.ImagePickerHelper
import app.ui.NetworkUtils
import app.ui.OrientedSpacingDecoration
import app.ui.SnackbarHelper
import com.brasano.prnondemand.R
import com.brasano.prnondemand.models.post_models.SignUpUploadDocumentPostModel
import com.brasano.prnondemand.models.post_models.credentialDocuementEmail.DocumentKey
import com.brasano.prnondemand.models.response_models.VerifyPhoneResponseModel
import com.brasano.prnondemand.views.login.LoginActivity
import java.io.File
import java.io.FileOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DocumentsActivity : BaseDrawerActivity() {

    /**
     * Copied from UserSession in onCreate; its documents list backs the adapter and is the list
     * the key result marks as uploaded.
     */
    @JvmField var verifyPhoneResponse: VerifyPhoneResponseModel? = null
    /**
     * Stays null when the session result has no documents.
     */
    @JvmField var documentAdapter: DocumentAdapter? = null
    /**
     * Assigned only after the session check in onCreate, so reaching it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pictureUtils: ImagePickerHelper
    val pickFileRequestCode = 112
    @JvmField val keyRequestCode = 1234
    /**
     * Reused for every upload; only documentFile changes between picks, and key must be set
     * beforehand or uploadDocument throws on key!!.
     */
    @JvmField val postModel: SignUpUploadDocumentPostModel = SignUpUploadDocumentPostModel()

    /**
     * Rotates around the origin with a filtered copy, and the result takes the rotated bounds; for
     * example, 90 degrees turns a 400x300 source into 300x400.
     */
    fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Shows loading first, then builds a "document" part with a wildcard media type plus userID
     * and key as form parts. Both userID and key throw if null. When offline, it dismisses loading
     * and shows a snackbar whose callback keeps the same postModel for a retry.
     */
    fun uploadDocument(postModel: SignUpUploadDocumentPostModel) {
        showLoading()
        if (postModel.documentFile != null) {
            val requestFile: RequestBody = postModel.documentFile!!.asRequestBody("*/*".toMediaTypeOrNull())
            val body: MultipartBody.Part = MultipartBody.Part.createFormData("document", postModel.documentFile?.name, requestFile)
            val userId = postModel.userID!!.toRequestBody(MultipartBody.FORM)
            val key = postModel.key!!.toRequestBody(MultipartBody.FORM)
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The observer is tied to this activity's lifecycle and gets the model so it can
                // act on the same document.
                getViewModel().uploadFile(body, userId, key).observe(this, DocumentUploadObserver(this, postModel))
            } else {
                dismissLoadingDialog()
                SnackbarHelper.getInstance(this).showNoInternetSnackbar(
                    findViewById<ConstraintLayout>(R.id.mainParent),
                    DocumentUploadSnackbarCallback(this, postModel)
                )
            }
        } else {
            AppUtils.showToast(this, "Please select the valid document file type.")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                showLoading()
                // The image work is posted to the current thread's looper after loading shows, so
                // it runs after this callback returns.
                Looper.myLooper()?.let { it1 -> Handler(it1).post(DocumentImageLoadRunnable(this)) }
            } else if (requestCode == keyRequestCode) {
                val key = data?.getStringExtra("key")
                // Throws if the documents list is null. Every entry whose key equals the returned
                // key is marked, including duplicates, and a null key matches only null keys.
                for (keyObj in verifyPhoneResponse?.documents!!) {
                    if (keyObj.key == key) keyObj.path = "UPLOADED"
                }
                documentAdapter?.notifyDataSetChanged()
            } else if (requestCode == pickFileRequestCode) {
                if (data != null) {
                    val filePath = data.data
                    if (filePath != null) {
                        // Milliseconds timestamp used as a per-pick folder name, so files with the
                        // same display name from different picks do not overwrite each other.
                        val token = System.currentTimeMillis().toString()
                        // The !! throws if the provider returns no cursor.
                        val returnCursor =
                            contentResolver.query(filePath, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)!!

                        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        val sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE)


                        returnCursor.moveToFirst()
                        // File(it).name keeps only the last path segment, so "a/b.pdf" becomes
                        // "b.pdf". A null display name becomes the literal text "null" in the path
                        // below.
                        val name = returnCursor.getString(nameIndex)?.let { File(it).name }
                        val size = returnCursor.getLong(sizeIndex).toString()
                        returnCursor.close()

                        val file = if (token == "") {
                            File("$filesDir/$name")
                        } else {
                            val folder = File("$filesDir/$token")
                            if (!folder.exists()) folder.mkdir()
                            File("$filesDir/$token/$name")
                        }
                        // The use blocks close both streams whether the copy finishes or throws.
                        try {
                            contentResolver.openInputStream(filePath)!!.use { inputStream ->
                                FileOutputStream(file).use { outputStream ->
                                    // Copies in 1 KB chunks. After a copy failure nothing is checked or
                                    // uploaded.
                                    val buffers = ByteArray(1024)
                                    var read: Int
                                    // read returns -1 at end of stream, and only the bytes
                                    // actually read are written. For example, a 2500-byte file is
                                    // copied as 1024, 1024 and 452 bytes.
                                    while (inputStream.read(buffers).also { read = it } != -1) {
                                        outputStream.write(buffers, 0, read)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("Exception", e.message.toString())
                            AppUtils.showToast(this, getString(R.string.some_thing_went_wrong))
                            return
                        }
                        val imagePath = file.path


                        // Takes everything from the last dot in the full path, so
                        // "scan.report.PDF" gives ".PDF". The membership check below is an exact,
                        // case-sensitive string match.
                        val extension: String = imagePath.substring(imagePath.lastIndexOf("."))

                        if (extension in AllowedFileTypes.getAllowedTypes()) {
                            postModel.documentFile = File(imagePath)
                            if (postModel.documentFile != null) {
                                // Strictly below 10 as measured by getFileSizeInMb, so a file of
                                // exactly 10 goes to the size error instead of uploading.
                                if (pictureUtils.getFileSizeInMb(postModel.documentFile!!) < 10.0f) {
                                    uploadDocument(postModel)
                                } else {
                                    Looper.myLooper()?.let { it1 -> Handler(it1).post(DocumentSizeErrorRunnable(this)) }
                                }
                            } else {
                                AppUtils.showToast(this, "Please choose the correct file type.")
                            }
                        } else {
                            // Lists each allowed type on its own line, and the error is posted to
                            // the main looper.
                            var alertText = "Please select only image or document file.\nAllowed file types are:\n"
                            for (t in AllowedFileTypes.getAllowedTypes()) alertText += "$t\n"
                            Handler(Looper.getMainLooper()).post(DocumentsErrorRunnable(this, alertText))
                        }
                    }
                }
            }
        }
    }

    override fun hasNavigationDrawer(): Boolean {
        return false
    }

    override fun hasToolbar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_documents)
        // With no verification result, this clears the task's activities and opens login. The
        // return skips every later setup step.
        if (UserSession.verifyPhoneResult.value == null) {
            finishAffinity()
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        pictureUtils = ImagePickerHelper(this)
        verifyPhoneResponse = UserSession.verifyPhoneResult.value
        postModel.userID = verifyPhoneResponse?.userID

        val documents = verifyPhoneResponse?.documents
        documents?.let { it1 ->
            UserSession.verifyPhoneResult.value?.basicInfo?.let {
                it.clTypeId?.let { clTypeId ->

                    val index = it1.indexOf(DocumentKey("aclstest"))
                    if (index != -1) it1[index].required = clTypeId.toInt() != 1
                }
            }
            documentAdapter = DocumentAdapter(it1)
            findViewById<RecyclerView>(R.id.documentRV).addItemDecoration(
                OrientedSpacingDecoration(
                    R.dimen._16sdp,
                    R.dimen._16sdp,
                    R.dimen._16sdp,
                    R.dimen._8sdp,
                    R.dimen._8sdp
                )
            )
            findViewById<RecyclerView>(R.id.documentRV).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            findViewById<RecyclerView>(R.id.documentRV).adapter = documentAdapter
            // The selection listener is attached after the adapter is set on the list, and it is
            // given this activity.
            documentAdapter?.listener = DocumentSelectListener(this)

        }

        findViewById<Button>(R.id.next).setOnClickListener(DocumentsNextClickListener(this))
    }
}
