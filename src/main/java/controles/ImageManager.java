/*
 * Loads each sprite once from /images/<name>.png on the classpath into one lazily created shared
 * instance, whose getters hand the same ImageIcon objects to every caller.
 */
package controles;

import javax.swing.ImageIcon;

public class ImageManager{

	private static ImageManager imageManager;
	private ImageIcon[] boss, ennemiTir;
	private ImageIcon bombe, tir, explosion, item;
	
	private ImageManager(){
		boss = new ImageIcon[]{charger("boss0"), charger("boss1")};
		ennemiTir = new ImageIcon[]{charger("ennemiTir0"), charger("ennemiTir1")};
		bombe = charger("bombe");
		tir = charger("tir");
		explosion = charger("explosion");
		item = charger("item");
	}
	
	private ImageIcon charger(String nom){
		return new ImageIcon(ImageManager.class.getResource("/images/"+nom+".png"));
	}
	
	/**
	 * Synchronized so two first callers cannot both build an instance and load the images twice.
	 */
	public static synchronized ImageManager getImagemanager(){
		if(imageManager==null)
			imageManager = new ImageManager();
		return imageManager;
	}
	
	/**
	 * Only indices 0 and 1 exist; others throw ArrayIndexOutOfBoundsException.
	 */
	public ImageIcon getBoss(int i){
		return boss[i];
	}
	
	public ImageIcon getEnnemiTir(int i){
		return ennemiTir[i];
	}
	
	public ImageIcon getBombe(){
		return bombe;
	}
	
	public ImageIcon getTir(){
		return tir;
	}
	
	public ImageIcon getExplosion(){
		return explosion;
	}
	
	public ImageIcon getItem(){
		return item;
	}
}
