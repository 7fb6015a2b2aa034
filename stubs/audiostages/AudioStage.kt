// Stand-in for androidx.media3.common.audio.AudioProcessor under its renamed name.
package audiostages

interface AudioStage
