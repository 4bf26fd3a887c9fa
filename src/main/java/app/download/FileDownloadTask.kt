/*
 * Downloads one remote file into a fixed output file on an AsyncTask background thread and reports
 * the outcome through two callbacks. doInBackground builds a Retrofit client and calls fetchFile
 * with the first parameter. On a successful response with a body, it passes the body to
 * downloadFile, which streams it to disk in 4096-byte chunks. The success callback runs only after
 * all bytes are written and flushed, and server refusals or thrown exceptions go to the error
 * callback. A failed copy only deletes the file and calls neither callback.
 */
package app.download

import android.os.AsyncTask
import api.HomeApi
import com.ralvarex.common.RequestException
import logging.AppLog
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileDownloadTask(
    private val mOutputFile: File,
    private val block: () -> Unit,
    private val requestEx: (Throwable) -> Unit
) : AsyncTask<String, Any, Any>() {

    /**
     * Returns true only after the whole body is copied and the success callback has run. An
     * IOException while reading or writing deletes the partial file and returns false.
     */
    private fun downloadFile(body: ResponseBody): Boolean {
        try {
            var input: InputStream? = null
            var output: FileOutputStream? = null
            val data = ByteArray(4096)
            var downloaded = 0L
            try {
                // contentLength is -1 when the size is unknown; it is used only in the progress
                // log.
                val fileSize = body.contentLength()
                input = body.source().inputStream()
                output = mOutputFile.outputStream()
                while (true) {
                    // read returns -1 at end of stream, or else the number of bytes placed in
                    // data, which may be under 4096, so only that many are written.
                    val readBytes = input.read(data)
                    if (readBytes == -1) {
                        break
                    }

                    output.write(data, 0, readBytes)
                    downloaded += readBytes
                    AppLog.log("file download: $downloaded of $fileSize")
                }
                output.flush()
                block.invoke()
                return true
            } catch (e: IOException) {
                if (mOutputFile.exists()) {
                    mOutputFile.delete()
                }
                return false
            } finally {
                input?.close()
                output?.close()
            }
        } catch (e: IOException) {
            // closing the streams failed
            return false
        }
    }

    override fun doInBackground(vararg params: String?): Any? {
        if(params.isEmpty()) {
            return null
        }

        mOutputFile.delete()

        // A null first parameter becomes an empty file name instead of failing here.
        val file = params[0] ?: ""

        val client = Retrofit.Builder()
            .baseUrl(System.getProperty("lungfung.api.url") ?: "https://crm-api.example/api/")
            .client(OkHttpClient().newBuilder().build())
            .build()

        val api = client.create(HomeApi::class.java)
        try {
            // execute runs the call synchronously, which fits because doInBackground is off the
            // main thread.
            val response = api.fetchFile(file).execute()
            val body = response.body()
            if(response.raw().isSuccessful && body != null) {
                AppLog.log("server contacted and has file")
                val result = downloadFile(body)
                AppLog.log("file download was a success? $result")
                if(!result) {
                    mOutputFile.delete()
                }
            } else {
                AppLog.log("server contact failed")
                requestEx.invoke(RequestException(""))
                mOutputFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mOutputFile.delete()
            requestEx.invoke(e)
        }

        // The result is always null; callers learn the outcome only through the callbacks.
        return null
    }
}
